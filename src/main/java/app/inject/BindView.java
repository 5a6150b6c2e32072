/*
 * A field annotation that carries a view id and is retained at runtime, so reflection can read it.
 */
package app.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface BindView {
	// The value is -1 when no id is given.
	int viewId() default -1;
}
