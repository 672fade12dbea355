// Stand-in for Tencent GDT's AdError (com.qq.e): an ad failure.
package com.qq.e.comm.util;

public class AdError {
}
