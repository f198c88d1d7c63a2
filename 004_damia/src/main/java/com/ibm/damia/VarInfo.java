package com.ibm.damia;

import java.io.Serializable;

/**
 * An input variable of a flow: its name as a request parameter, its type (URL for parameters
 * bound into import URLs), the bind variable name operators refer to, its default value and the
 * prompt shown to users.
 */
public class VarInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String name;
    private String type;
    private String bindVarName;
    private String value;
    private String prompt;

    public VarInfo(String name, String type, String bindVarName, String value, String prompt)
    {
        this.name = name;
        this.type = type;
        this.bindVarName = bindVarName;
        this.value = value;
        this.prompt = prompt;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public String getBindVarName()
    {
        return bindVarName;
    }

    public String getValue()
    {
        return value;
    }

    public String getPrompt()
    {
        return prompt;
    }
}
