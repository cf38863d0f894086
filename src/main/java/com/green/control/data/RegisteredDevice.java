/*
 * Wraps a list of DeviceDto entries, empty by default.
 */
package com.green.control.data;

import java.util.ArrayList;
import java.util.List;

public class RegisteredDevice {

    public List<DeviceDto> devices = new ArrayList<>();
}
