/*
 * Pairs a package id with a version code; the private constructor keeps other classes from
 * creating instances with new.
 */
package com.norteren.app.pojo;

import java.io.Serializable;

public class IgnoredPOJO
    implements Serializable
{

    public int mVersion;
    public String mPkgId;

    private IgnoredPOJO()
    {
    }
}
