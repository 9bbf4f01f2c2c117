package com.brivevel.mtq;

/**
 * This base BR class contains identifiers for the elements inside the layouts.
 */
public class BR {
    /**
     * Ids 0 to 2 must match the keys in DataBinderMapperImpl.InnerBrLookup.
     */
    public static final int _all = 0;
    public static final int llFlag = 1;
    public static final int view = 2;
}
