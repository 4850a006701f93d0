/*
 * Relays values from at most one upstream observable through a caller-supplied observer function.
 * setSource replaces the source, and the observer stays attached to that source only while this
 * object itself has observers. onActive and onInactive attach and detach it accordingly.
 */
package hms.protocol;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public class HMSMediatorObservableData<T> extends HMSObservableData<T>{
	private Source<?> source;

	public  HMSMediatorObservableData(@NotNull HmsExecutors hmsExecutors) {
		super(hmsExecutors, null);
	}

	public final <S> void setSource(@NotNull HMSObservableData<S> source, @NotNull Function1<? super S, Unit> observer) {
		// Detaches the previous source first; otherwise its observer would stay registered and
		// keep firing after replacement.
		this.removeSource();
		this.source = new Source<>(source, observer);
		// When observers already exist, the new source is attached immediately; otherwise
		// attaching waits for onActive.
		if (this.hasObservers()) {
			this.source.plug();
		}

	}

	public final void removeSource() {
		Source<?> current = this.source;
		if (current != null) {
			// Unplugs only under the same condition in which the source was plugged, so the detach
			// mirrors the earlier attach.
			if (this.hasObservers()) {
				current.unplug();
			}

			this.source = null;
		}

	}

	@Override
	public void onActive() {
		Source<?> current = this.source;
		if (current != null) {
			current.plug();
		}

	}

	@Override
	public void onInactive() {
		Source<?> current = this.source;
		if (current != null) {
			current.unplug();
		}

	}

	private static final class Source<S> {
		@NotNull
		private final HMSObservableData<S> observable;
		@NotNull
		private final Function1<S, Unit> observer;

		public Source(@NotNull HMSObservableData<S> observable, @NotNull Function1<? super S, Unit> observer) {
			this.observable = observable;
			// The unchecked cast only narrows the declared type, because a function accepting any
			// supertype of S also accepts S.
			this.observer = (Function1<S, Unit>) observer;
		}

		@NotNull
		public final HMSObservableData<S> getObservable() {
			return this.observable;
		}

		@NotNull
		public final Function1<S, Unit> getObserver() {
			return this.observer;
		}

		public final void plug() {
			this.observable.addObserver(this.observer);
		}

		public final void unplug() {
			this.observable.removeObserver(this.observer);
		}
	}
}
