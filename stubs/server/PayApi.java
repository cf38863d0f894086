// Part of the stand-in for the app's servers (stubs/server/): the /pay/* endpoints. Billing answers
// unpaid: an order is only paid, and an account only made VIP, by a test's own call.
package server;

import java.util.Map;

public class PayApi {

    static void register(Map<String, HttpStandIn.Route> routes, Store store) {
    }
}
