package app.net.entity;

/** The envelope of a server answer, as BaseObserver receives it. */
public class JBaseEntity {
}
