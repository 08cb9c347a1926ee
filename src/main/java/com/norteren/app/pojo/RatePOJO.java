/*
 * Holds a rating score tied to a package id and version code.
 */
package com.norteren.app.pojo;

import java.io.Serializable;

public class RatePOJO
    implements Serializable
{

    public float mScore;
    public int mVersion;
    public String mPkgId;

    public RatePOJO()
    {
    }
}
