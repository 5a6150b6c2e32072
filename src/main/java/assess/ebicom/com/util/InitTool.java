/*
 * Fills annotated fields by reflection. init walks from the target's class up through its
 * superclasses, and for each field carrying the given annotation it asks the callback for a View
 * and writes it in.
 */
package assess.ebicom.com.util;

import android.view.View;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * 给带注解的字段赋值：按注解找到 View 后写入字段
 */
public class InitTool {

    public interface InitCallBack<T extends Annotation> {
        View findViewById(T annotationObject);
    }

    /**
     * 从 target 的类一直找到父类，每个带 annotation 的字段都由 callBack 取值
     */
    public static <T extends Annotation> void init(Object target, Class<T> annotation, InitCallBack<T> callBack) throws IllegalAccessException {
        Class<?> cls = target.getClass();
        while (cls != null && cls != Object.class) {
            for (Field field : cls.getDeclaredFields()) {
                T annotationObject = field.getAnnotation(annotation);
                if (annotationObject != null) {
                    // Needed so private fields can be written; a View of the wrong type makes
                    // field.set throw IllegalArgumentException.
                    field.setAccessible(true);
                    field.set(target, callBack.findViewById(annotationObject));
                }
            }
            cls = cls.getSuperclass();
        }
    }
}
