/*
 * Integer codes for six sort orders, in pairs for size, time and name, each pair covering both
 * directions.
 */
package com.torsalin.reader;

public class SortConstants {
    //size rule
    public final static int SIZE_1_TO_2 = 0x01;
    public final static int SIZE_2_TO_1 = 0x02;

    //time rule
    public final static int TIME_NEW_TO_ORI = 0x03;
    public final static int TIME_ORI_TO_NEW = 0X04;

    //name rule
    public final static int NAME_A_TO_Z = 0X05;
    public final static int NAME_Z_TO_A = 0X06;

}
