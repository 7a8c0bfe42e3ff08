/*
 * Declares only a private id and name, with no accessors or constructor.
 */
package com.home.optima.pojo;

public class Demo {
    private int id;
    private String name;

}
