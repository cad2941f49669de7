// Stand-in for an iFlytek SDK callback type: the least that lets g.java compile.
package com.iflytek.common.callback;

interface b {
    void a(String s, int i);
}
