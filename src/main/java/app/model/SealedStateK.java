/*
 * Abstract BaseResult subclass with no members, serving as a shared parent type.
 */
package app.model;

public abstract class SealedStateK extends BaseResult {
}
