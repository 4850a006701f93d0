package hms.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain of steps run one after another: ProcessChain.start(value).then(step)...subscribe(observer).
 * Each step hands its value to the next; the observer gets the last value. An error goes on
 * through the error() of the later steps to the observer, unless a RetryFunction before the
 * failed step runs the steps after it again. Nothing runs until subscribe.
 */
public class ProcessChain<T> {
    private final Object input;
    private final List<ProcessFunction> functions;
    private ProcessObserver observer;
    private boolean done;

    private ProcessChain(Object input, List<ProcessFunction> functions) {
        this.input = input;
        this.functions = functions;
    }

    public static <T> ProcessChain<T> start(T value) {
        return new ProcessChain<>(value, new ArrayList<>());
    }

    public <O> ProcessChain<O> then(ProcessFunction<? super T, O> function) {
        function.chain = this;
        function.index = functions.size();
        functions.add(function);
        return (ProcessChain<O>) this;
    }

    public void subscribe(ProcessObserver<? super T> observer) {
        this.observer = observer;
        next(0, input);
    }

    void next(int index, Object value) {
        if (done) {
            return;
        }
        if (index == functions.size()) {
            done = true;
            observer.onNext(value);
            return;
        }
        try {
            functions.get(index).call(value);
        } catch (Error e) {
            fail(index, e);
        } catch (RuntimeException e) {
            fail(index, new Error(e.getMessage(), e));
        }
    }

    /** The step at index failed: a retry before it runs again, or the error goes on. */
    void fail(int index, Error error) {
        if (done) {
            return;
        }
        for (int i = index - 1; i >= 0; i--) {
            ProcessFunction f = functions.get(i);
            if (f instanceof RetryFunction && ((RetryFunction) f).retry(error)) {
                next(i + 1, ((RetryFunction) f).input);
                return;
            }
        }
        passError(index + 1, error);
    }

    void passError(int index, Error error) {
        if (done) {
            return;
        }
        if (index == functions.size()) {
            done = true;
            observer.onError(error);
        } else {
            functions.get(index).error(error);
        }
    }

    void cancel() {
        if (!done) {
            done = true;
            observer.onCancel();
        }
    }
}
