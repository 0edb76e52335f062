/*
 * Gives static, typed access to the generator's modules: each getter asks
 * RaconteurConfigurableTaskManager.getModule for a fixed name and casts the result to the
 * interface it returns. Nothing here creates modules, so each name must be registered with the
 * task manager before its getter is used, and a module of the wrong type fails with
 * ClassCastException at the cast. Only the Cast lookup is kept in a static field; every other
 * getter repeats the lookup on each call, so it sees whatever the manager returns at that moment.
 */
package nil.generator.raconteur.factory;

import nil.generator.raconteur.breakPointBroker.BreakPointBrokerFactory;
import nil.generator.raconteur.breakPointChooser.BreakPointChooserFactory;
import nil.generator.raconteur.cast.Cast;
import nil.generator.raconteur.contextualizer.Contextualizer;
import nil.generator.raconteur.fibreEditor.FibreEditor;
import nil.generator.raconteur.heckle.Heckle;
import nil.generator.raconteur.properties.RaconteurConfigurableTaskManager;
import nil.generator.raconteur.realizer.Predicate2ClauseConverter;
import nil.generator.raconteur.realizer.SpanRealizerFactory;
import nil.generator.raconteur.realizer.expressions.ReferringExpressionBuilder;
import nil.generator.raconteur.realizer.expressions.TemporalExpressionBuilder;
import nil.generator.raconteur.relativizer.RelativizerFactory;
import nil.generator.raconteur.twister.TwisterFactory;
import nil.types.raconteur.narrativeSpan.BeatFactory;
import nil.types.raconteur.yarns.FactPredicateFactory;
import nil.types.raconteur.yarns.FibreFactory;
import nil.utils.raconteur.domain.CharacterExpert;
import nil.utils.raconteur.domain.PredicateExpert;
import nil.utils.raconteur.space.SpatialExpert;
import nil.utils.raconteur.time.TemporalExpert;

/**
 * Returns the module implementations registered by name with the
 * RaconteurConfigurableTaskManager.
 * 
 * <b>File:</b> nil.generator.raconteur.factory.RaconteurServer.java <br>
 */
public class RaconteurServer {

	// looked up once and then cached
	private static Cast cast;

	/**
	 * The string key must match the registration name exactly, including case; a renamed key
	 * breaks only this lookup, and only at run time, not at compile time.
	 */
	public static FactPredicateFactory getFactPredicateFactory() {
		return (FactPredicateFactory) RaconteurConfigurableTaskManager
				.getModule("FactPredicateFactory");
	}

	public static FibreFactory getFibreFactory() {
		return (FibreFactory) RaconteurConfigurableTaskManager
				.getModule("FibreFactory");
	}

	public static Heckle getHeckle() {
		return (Heckle) RaconteurConfigurableTaskManager.getModule("Heckle");
	}

	/**
	 * Looks up the Cast once and keeps it in the static field, so once a non-null Cast has been
	 * returned, later changes to the registered Cast are not seen here.
	 */
	public static Cast getCast() {
		// A null result is not kept, so the lookup runs again on the next call until a Cast is
		// returned.
		if (cast == null) {
			cast = (Cast) RaconteurConfigurableTaskManager.getModule("Cast");
		}
		return cast;
	}

	public static CharacterExpert getCharacterExpert() {
		return (CharacterExpert) RaconteurConfigurableTaskManager
				.getModule("CharacterExpert");
	}

	public static BeatFactory getBeatFactory() {
		return (BeatFactory) RaconteurConfigurableTaskManager
				.getModule("BeatFactory");
	}

	public static FibreEditor getFibreEditor() {
		return (FibreEditor) RaconteurConfigurableTaskManager
				.getModule("FibreEditor");
	}

	public static BreakPointBrokerFactory getBreakPointBrokerFactory() {
		return (BreakPointBrokerFactory) RaconteurConfigurableTaskManager
				.getModule("BreakPointBrokerFactory");
	}

	public static BreakPointChooserFactory getBreakPointChooserFactory() {
		return (BreakPointChooserFactory) RaconteurConfigurableTaskManager
				.getModule("BreakPointChooserFactory");
	}

	
	public static SpatialExpert getSpatialExpert() {
		return (SpatialExpert) RaconteurConfigurableTaskManager
				.getModule("SpatialExpert");
	}

	public static TemporalExpert getTemporalExpert() {
		return (TemporalExpert) RaconteurConfigurableTaskManager
				.getModule("TemporalExpert");
	}

	public static RelativizerFactory getRelativizerFactory() {
		return (RelativizerFactory) RaconteurConfigurableTaskManager
				.getModule("RelativizerFactory");
	}

	/**
	 * ContextualizerImpl calls this in its field initializer, so this module must be registered
	 * before a ContextualizerImpl is constructed.
	 */
	public static TemporalExpressionBuilder getTemporalExpressionBuilder() {
		return (TemporalExpressionBuilder) RaconteurConfigurableTaskManager
				.getModule("TemporalExpressionBuilder");
	}

	public static ReferringExpressionBuilder getReferringExpressionBuilder() {
		return (ReferringExpressionBuilder) RaconteurConfigurableTaskManager
				.getModule("ReferringExpressionBuilder");
	}

	public static Predicate2ClauseConverter getPredicate2ClauseConverter() {
		return (Predicate2ClauseConverter) RaconteurConfigurableTaskManager
				.getModule("Predicate2ClauseConverter");
	}
	
	public static TwisterFactory getTwisterFactory(){
		return (TwisterFactory) RaconteurConfigurableTaskManager
				.getModule("TwisterFactory");
		
	}

	public static Contextualizer getContextualizer() {
		return (Contextualizer) RaconteurConfigurableTaskManager
				.getModule("Contextualizer");

	}

	public static SpanRealizerFactory getSpanRealizerFactory() {
		return (SpanRealizerFactory) RaconteurConfigurableTaskManager
				.getModule("SpanRealizerFactory");

	}

	/**
	 * Returns the module registered as "PredicateExpert"; the key does not follow the method name,
	 * so look for this key, not CastTracker, when changing registrations.
	 */
	public static PredicateExpert getCastTracker() {
		return (PredicateExpert) RaconteurConfigurableTaskManager
				.getModule("PredicateExpert");
	}
}
