package app.callback2;

import f.a.v.c.a_2;
import f.a.v.c.b;

/**
 * One shared collection for subscriptions registered by BaseSubscriber.
 */
public class DisposableManager {

    public static DisposableManager instance;
    public a_2 disposables;

    public DisposableManager() {
        if (disposables == null) {
            disposables = new a_2();
        }
    }

    public static DisposableManager getInstance() {
        if (instance == null) {
            synchronized (DisposableManager.class) {
                if (instance == null) {
                    instance = new DisposableManager();
                }
            }
        }
        return instance;
    }

    public void add(b disposable) {
        // A null disposable is ignored rather than passed on.
        if (disposable == null) {
            return;
        }
        disposables.b(disposable);
    }

    public void remove(b disposable) {
        if (disposable != null) {
            disposables.e(disposable);
        }
    }
}
