/*
 * Runnable base holding an optional string payload; its run and baseMothed do nothing, so
 * subclasses supply the work.
 */
package com.zenvetro.common.net;

/**
 * 创建HTTP Runable 线程
 */
public class CBaseCoreRunable implements Runnable {

    public String param;

    public CBaseCoreRunable() {

    }

    public CBaseCoreRunable(String mParam) {
        this.param = mParam;
    }

    @Override
    public void run() {

    }

    public synchronized void baseMothed() {

    }


}
