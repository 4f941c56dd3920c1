/*
 * Prints a fixed greeting to standard output, then exits.
 */
package org.veldatia.lucene.ggc.gptext.model;

/**
 * Hello world!
 *
 */
public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
