/*
 * Holds a bind count, a pay count and a pay sum, with getters and setters. The counts are boxed
 * Long values that start as null, while paySum is a float that starts at 0.
 */
package com.green.control.data;

public class PeformanceDto {

	private Long bindCount;

	private Long payCount;
	
	private float paySum;

	@Override
	public String toString() {
		return "PeformanceDto [bindCount=" + bindCount + ", payCount=" + payCount + ", paySum=" + paySum + "]";
	}



	public Long getBindCount() {
		return bindCount;
	}

	public void setBindCount(Long bindCount) {
		this.bindCount = bindCount;
	}

	public Long getPayCount() {
		return payCount;
	}

	public void setPayCount(Long payCount) {
		this.payCount = payCount;
	}

	public float getPaySum() {
		return paySum;
	}

	public void setPaySum(float paySum) {
		this.paySum = paySum;
	}
    
    
}
