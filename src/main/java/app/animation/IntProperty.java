package app.animation;

import android.annotation.SuppressLint;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A subclass of {link @Property} that takes an int value.
 *
 */
abstract public class IntProperty<T> extends Property<T, Integer> {

    /**
     * Integer.class tells Property its value type, so callers can set it through the boxed form.
     */
    public IntProperty(@Nullable String name) {
        super(Integer.class, name);
    }

    /**
     * Sets the int value on the given object.
     */
    abstract public void setValue(@NonNull T object, int value);

    @SuppressLint("NewApi")
    @Override
    public final void set(@NonNull T object, @NonNull Integer value) {
        // Unboxes to int; set is final, so subclasses implement only setValue.
        setValue(object, value);
    }
}
