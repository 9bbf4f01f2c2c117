/*
 * A single process-wide publish channel. Any object passed to post goes to everyone subscribed
 * through toObservable at that moment.
 */
package com.brivevel.mtq.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发出 RxMsg，toObservable 订阅后按 getT() 的类型过滤
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object> bus;

    private RxBus() {
        // 序列化，允许在任意线程 post
        bus = PublishSubject.create().toSerialized();
    }

    /**
     * Uses double-checked locking: the volatile field makes the instance built inside the lock
     * visible to threads that skip the lock.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发送事件，只有已订阅的才能收到
     */
    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * Returns the subject itself, unfiltered, so each subscriber receives every object of any type
     * posted after it subscribed.
     */
    public Observable<Object> toObservable() {
        return bus;
    }
}
