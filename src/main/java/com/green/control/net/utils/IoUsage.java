/*
 * Reports disk I/O utilisation by running "iostat -d -x" once and taking the largest value of the
 * last column over the device lines. The value is returned as a percentage, and 0 is returned when
 * nothing parses or the command fails.
 */
package com.green.control.net.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IoUsage {
    private static Logger log = LoggerFactory.getLogger(IoUsage.class);
    private static IoUsage INSTANCE = new IoUsage();

    /**
     * 返回单例
     *
     * @return
     */
    public static IoUsage getInstance() {
        return INSTANCE;
    }

    private IoUsage() {
    }


    /**
     * 磁盘IO使用率
     *
     * @return
     */
    public float get() {
        float cpuUsed = 0;
        Process pro1;
        Runtime r = Runtime.getRuntime();
        try {
            // Extended device statistics; in that output the last column of each device row is
            // %util.
            pro1 = r.exec("iostat -d -x");
            BufferedReader in1 = new BufferedReader(new InputStreamReader(pro1.getInputStream()));
            int n = 0;
            for (String line = null; (line = in1.readLine()) != null; ) {
                n++;
                // The first three output lines are the system banner, a blank line and the column
                // header, so parsing starts at line four.
                if (n < 4) {
                    continue;
                }
                String[] temp1 = line.split("\\s+");
                // A blank line splits into a single empty field and is skipped this way.
                if (temp1.length > 1) {
                    // Keeps the maximum, so the busiest device decides the result.
                    float a = Float.parseFloat(temp1[temp1.length - 1]);
                    if (cpuUsed <= a) {
                        cpuUsed = a;
                    }

                }
            }
            if (cpuUsed > 0) {
                // Dividing here and multiplying by 100 on return gives back the same number: 37.5
                // becomes 0.375 and is returned as 37.5.
                cpuUsed = cpuUsed / 100;
            }
            in1.close();
            pro1.destroy();
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));  //将出错的栈信息输出到printWriter中
            log.error("IoUsage发生InstantiationException. " + e.getMessage());
            log.error(sw.toString());
        }
        return cpuUsed * 100;
    }

    public static void main(String[] args) throws InterruptedException {
        while (true) {
            System.out.println(getInstance().get());
            Thread.sleep(5000);
        }
    }
}
