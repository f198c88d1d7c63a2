package com.ibm.damia.compiler;

/**
 * One error found while compiling a flow: its message key and the message arguments.
 */
public class CompileError
{
	private String errorKey;
	private String[] errorInfo;

	public CompileError(String errorKey, String... errorInfo)
	{
		this.errorKey = errorKey;
		this.errorInfo = errorInfo;
	}

	public String getErrorKey()
	{
		return errorKey;
	}

	public String[] getErrorInfo()
	{
		return errorInfo;
	}
}
