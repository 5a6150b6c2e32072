/*
 * Keeps one process-wide RxJava CompositeDisposable that tracks in-flight subscriptions;
 * BaseSubscriber adds each one on subscribe and removes it on completion, error or cancel.
 */
package app.callback2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class DisposableManager {

    public static DisposableManager instance;
    public CompositeDisposable disposables;

    public DisposableManager() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    public static DisposableManager getInstance() {
        // Double-checked lazy creation, so the first caller builds the single instance.
        if (instance == null) {
            synchronized (DisposableManager.class) {
                if (instance == null) {
                    instance = new DisposableManager();
                }
            }
        }
        return instance;
    }

    public void add(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        disposables.add(disposable);
    }

    public void remove(Disposable disposable) {
        if (disposable != null) {
            // delete takes the Disposable out without disposing it, unlike
            // CompositeDisposable.remove; disposing is left to the caller.
            disposables.delete(disposable);
        }
    }
}
