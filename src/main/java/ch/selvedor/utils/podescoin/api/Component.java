package ch.selvedor.utils.podescoin.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field or parameter with this annotation means that it references a component.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface Component {
    // Optional element, so the annotation may be written without arguments, as plain @Component.
    String value() default "";
}
