/*
 * Prints the product name and full version string from ProductInfo to standard output.
 */
package com.ibm.mashuphub.tools;

import com.ibm.mashuphub.ProductInfo;

public class SysInfo {
	public static void main(String[] args) {
		ProductInfo info = ProductInfo.getInstance();
		System.out.println(info.getProductName() + " v" + info.getFullVersionString());
	}
}
