/*
 * Computes memory usage on Linux from the MemTotal and MemFree lines of /proc/meminfo, read
 * through a spawned cat process. Usage is one minus free divided by total, returned as a
 * percentage. The result is 0 if the command fails.
 */
package com.green.control.net.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemUsage {
    private static Logger log = LoggerFactory.getLogger(MemUsage.class);
    private static MemUsage INSTANCE = new MemUsage();

    /**
     * 返回单例
     *
     * @return
     */
    public static MemUsage getInstance() {
        return INSTANCE;
    }

    private MemUsage() {
    }

    /**
     * 内存使用率
     *
     * @return
     */
    public float get() {
        float memUsed = 0;
        Process pro1;
        Runtime r = Runtime.getRuntime();
        try {
            pro1 = r.exec("cat /proc/meminfo");
            BufferedReader in1 = new BufferedReader(new InputStreamReader(pro1.getInputStream()));
            long memTotal = 0;
            long memFree = 0;
            int n = 0;
            // Recomputes the ratio after every line, so it reflects both values only once the
            // second line has been read.
            for (String line = null; (line = in1.readLine()) != null; ) {
                n++;
                String[] temp1 = line.split("\\s+");
                // Splitting on whitespace leaves the label, such as "MemTotal:", in temp1[0] and
                // the kB count in temp1[1].
                if (temp1[0].startsWith("MemTotal")) {
                    memTotal = Long.parseLong(temp1[1]);
                }
                if (temp1[0].startsWith("MemFree")) {
                    memFree = Long.parseLong(temp1[1]);
                }
                // Example: MemTotal 8000000 kB and MemFree 2000000 kB give 1 - 0.25 = 0.75,
                // returned as 75. After only the first line, memFree is still 0 and the ratio
                // reads 1.
                memUsed = 1 - (float) memFree / memTotal;
                // Stops after two lines because /proc/meminfo lists MemTotal first and MemFree
                // second.
                if (n == 2) {
                    break;
                }
            }
            in1.close();
            pro1.destroy();
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));  //将出错的栈信息输出到printWriter中
            log.error("MemUsage发生InstantiationException. " + e.getMessage());
            log.error(sw.toString());
        }
        return memUsed * 100;
    }

    public static void main(String[] args) throws InterruptedException {
        while (true) {
            System.out.println(getInstance().get());
            Thread.sleep(5000);
        }
    }
}
