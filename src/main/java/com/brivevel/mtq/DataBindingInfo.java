/*
 * Empty class with only a public no-argument constructor.
 */
package com.brivevel.mtq;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
