/*
 * An entry point whose main method is empty, so running it does nothing.
 */
package com.dallaro.cmss.cmcz;

public class Test {
    public static void main(String[] args) {
    }
}
