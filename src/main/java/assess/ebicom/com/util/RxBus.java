package assess.ebicom.com.util;

import f.a.f_2;
import f.a.u.b;
import f.a.x.a_2;
import f.a.x.c_2;

public class RxBus {

    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static RxBus ourInstance = new RxBus();

    public static RxBus getInstance() {
        return ourInstance;
    }

    private f.a.u.a_2 mBus;
    private RxBus() {
        mBus = b.l().j();
    }

    private final c_2<Object> bus = a_2.B().z();

    /**
     * Posts go to bus only. toObservable reads that same field.
     */
    public void post(Object object){
        bus.onNext(object);
    }

    public <T> f_2<T> toObservable(Class<T> tClass){
        return bus.t(tClass);
    }

    public <T> f.a.b<T> toFlowable(Class<T> tClass){
        return mBus.g(tClass);
    }
}
