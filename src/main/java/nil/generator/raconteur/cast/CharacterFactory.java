/*
 * Static construction point for cast objects, building CharacterImpl characters and
 * CharacterStateImpl states. The two-argument state builder receives the previous state's facing,
 * which CharacterImpl.add passes so facing carries over between events.
 */
package nil.generator.raconteur.cast;

import nil.generator.raconteur.cast.impl.CharacterImpl;
import nil.generator.raconteur.cast.impl.CharacterStateImpl;
import nil.types.raconteur.yarns.EventDescription;

public class CharacterFactory {
	public static Character buildCharacter() {
		return new CharacterImpl();
	}
	
	public static Character buildCharacter(String id) {
		return new CharacterImpl(id);
	}
	
	public static CharacterState buildCharacterState(EventDescription m) {
		return new CharacterStateImpl(m);
	}
	
	public static CharacterState buildCharacterState(EventDescription m, String directionBefore) {
		return new CharacterStateImpl(m, directionBefore);
	}
}
