package me.coconut.open.stc;

/**
 * Short name for Instance, sharing its instances.
 */
public class Inst extends Instance {
}
