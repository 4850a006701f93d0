package hms.protocol;

/** Something that may stop being valid while a ProcessChain is running for it. */
public interface Validatable {
    boolean isValidate();
}
