/*
 * Holds a shader variable's name and its GL location, which is -1 until a subclass's locate sets
 * it.
 */
package hms.protocol;

public abstract class ShaderVariable {
    public int location = -1;
    
    protected final String name;

    public ShaderVariable(String name) {
        this.name = name;
    }
    
    public abstract void locate(int program);
}
