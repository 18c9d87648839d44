package model;

/** Base of the value objects in the payload package. */
public abstract class DataObject {
}
