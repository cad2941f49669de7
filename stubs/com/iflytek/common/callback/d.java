// Stand-in for an iFlytek SDK class: the least that lets g.java compile.
package com.iflytek.common.callback;

class d {
    static void access$1500(d outer, String s, int i) {
    }
}
