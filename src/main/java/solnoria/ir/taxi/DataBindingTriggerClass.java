/*
 * An empty public class with only the default constructor, no members.
 */
package solnoria.ir.taxi;

public class DataBindingTriggerClass {
}
