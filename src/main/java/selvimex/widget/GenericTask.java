/*
 * Empty class with only a no-argument constructor and no state.
 */
package selvimex.widget;

public class GenericTask {

    public GenericTask()
    {
    }
}
