/*
 * Holds a list of PayLogT entries behind a getter and setter; the list is null until set.
 */
package com.green.control.data;

import java.util.List;

public class PayLogs {

    private List<PayLogT> logs;

	public List<PayLogT> getLogs() {
		return logs;
	}

	public void setLogs(List<PayLogT> logs) {
		this.logs = logs;
	}
    
    
}
