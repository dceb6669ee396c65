/*
 * Declares an empty abstract base whose only effect is to make every subclass Serializable.
 */
package app.workout2;

import java.io.Serializable;

public abstract class SerialBase implements Serializable {
}
