// Stand-in for the speech player of iFlytek's side: the app only constructs it.
package com.fly.util;

public class FlyPlay {
}
