/*
 * Measures overall CPU usage on Linux by reading the aggregate "cpu" line of /proc/stat twice, 100
 * ms apart, through a spawned cat process. The busy share is one minus the growth in idle time
 * divided by the growth in total time. The result is returned as a percentage, and 0 is returned
 * when a reading is missing or I/O fails.
 */
package com.green.control.net.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CpuUsage {
    private static Logger log = LoggerFactory.getLogger(CpuUsage.class);
    private static CpuUsage INSTANCE = new CpuUsage();

    /**
     * 返回单例
     *
     * @return
     */
    public static CpuUsage getInstance() {
        return INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to obtain the object; it holds no state, and
     * each get call is independent.
     */
    private CpuUsage() {
    }

    /**
     * CPU使用率
     *
     * @return
     */
    public float get() {
        Process pro1, pro2;
        Runtime r = Runtime.getRuntime();
        float cpuUsed = 0;
        try {
            String command = "cat /proc/stat";
            long total1 = 0;
            long total2 = 0;
            long sys1 = 0;
            long sys2 = 0;

            // 第一次采集CPU时间
            long startTime = System.currentTimeMillis();
            pro1 = r.exec(command);
            BufferedReader in1 = new BufferedReader(new InputStreamReader(pro1.getInputStream()));
            for (String line = null; (line = in1.readLine()) != null; ) {
                // The first line starting with "cpu" is the aggregate line for all cores, which
                // comes before the per-core lines in /proc/stat, so the loop stops after it.
                if (line.startsWith("cpu")) {
                    line = line.trim();
                    String[] temp = line.split("\\s+");
                    // After splitting, temp[0] is the "cpu" label and temp[4] is the fourth
                    // numeric column, the idle time in the /proc/stat format.
                    sys1 = Long.parseLong(temp[4]);
                    // The total is the sum of every numeric column, so it counts all time spent in
                    // every state since boot.
                    for (String s : temp) {
                        if (!s.equals("cpu")) {
                            total1 += Long.parseLong(s);
                        }
                    }
                    break;
                }
            }
            in1.close();
            pro1.destroy();

            // 100毫秒后采集第二次CPU时间
            try {
                Thread.sleep(100L); // 休眠100毫秒
            } catch (InterruptedException e) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));  //将出错的栈信息输出到printWriter中
                log.error("CpuUsage休眠时发生InterruptedException. " + e.getMessage());
                log.error(sw.toString());
                // Restores the interrupt flag after logging, so callers can still see the
                // interrupt; the second sample is then taken without the full delay.
                Thread.currentThread().interrupt();
            }
            startTime = System.currentTimeMillis();
            pro2 = Runtime.getRuntime().exec(command);
            BufferedReader in2 = new BufferedReader(new InputStreamReader(pro2.getInputStream()));
            for (String line = null; (line = in2.readLine()) != null; ) {
                if (line.startsWith("cpu")) {
                    line = line.trim();
                    String[] temp = line.split("\\s+");
                    sys2 = Long.parseLong(temp[4]);
                    for (String s : temp) {
                        if (!s.equals("cpu")) {
                            total2 += Long.parseLong(s);
                        }
                    }
                    break;
                }
            }
            // Example: idle grows by 80 and total by 100 ticks, giving 1 - 80/100 = 0.2, which is
            // returned as 20. A zero reading on either sample leaves cpuUsed at 0.
            if (sys1 != 0 && total1 != 0 && sys2 != 0 && total2 != 0)
                cpuUsed = 1 - ((float) (sys2 - sys1) / (float) (total2 - total1));
            in2.close();
            pro2.destroy();
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));  //将出错的栈信息输出到printWriter中
            log.error("CpuUsage发生InstantiationException. " + e.getMessage());
            log.error(sw.toString());
        }
        // Scales the 0 to 1 fraction to a percentage.
        return cpuUsed * 100;
    }

    /**
     * Prints a reading every 5 seconds, without end, for manual checking.
     */
    public static void main(String[] args) throws InterruptedException {
        while (true) {
            System.out.println(getInstance().get());
            Thread.sleep(5000);
        }
    }
}
