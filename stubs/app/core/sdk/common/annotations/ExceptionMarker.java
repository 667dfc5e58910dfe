// Stand-in for the vendor library app.core (not published), written from this app's callers: marks the
// app's own exception types.
package app.core.sdk.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ExceptionMarker {
}
