/*
 * Process-wide event bus: post hands each object to a PublishSubject and to a PublishProcessor,
 * and subscribers pick events by class from either one. Both are serialized, so onNext calls from
 * different threads are delivered one at a time. As publish sources they pass on only events
 * posted after a subscriber joins and replay nothing.
 */
package assess.ebicom.com.util;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class RxBus {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the single
     * instance.
     */
    private static RxBus ourInstance = new RxBus();

    public static RxBus getInstance() {
        return ourInstance;
    }

    private FlowableProcessor<Object> mBus;
    private RxBus() {
        mBus = PublishProcessor.create().toSerialized();
    }

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /**
     * Posts go to bus and mBus. toObservable reads bus, toFlowable reads mBus.
     */
    public void post(Object object){
        bus.onNext(object);
        mBus.onNext(object);
    }

    /**
     * ofType passes on instances of tClass and its subclasses, cast to T, and drops every other
     * event.
     */
    public <T> Observable<T> toObservable(Class<T> tClass){
        return bus.ofType(tClass);
    }

    /**
     * The processor-backed stream honours backpressure: a subscriber that has not requested items
     * gets a MissingBackpressureException instead of queued events.
     */
    public <T> Flowable<T> toFlowable(Class<T> tClass){
        return mBus.ofType(tClass);
    }
}
