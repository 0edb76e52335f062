package nil.generator.raconteur.spanner.impl;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.spanner.SpanConstructor;
import nil.types.raconteur.narrativeSpan.Beat;
import nil.types.raconteur.narrativeSpan.BeatFactory;
import nil.types.raconteur.narrativeSpan.CastScene;
import nil.types.raconteur.narrativeSpan.FocalStretch;
import nil.types.raconteur.narrativeSpan.NarrativeSpan;
import nil.types.raconteur.narrativeSpan.SpanFactory;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.FactPredicateFactory;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;
import nil.utils.raconteur.space.SpatialExpert;
import nil.utils.raconteur.time.TemporalExpert;

/**
 * 
 * Given a yarn has just been twisted, produces the plot structure.
 */

public class SpanConstructorImpl implements SpanConstructor {
	
	/**
	 * Last-move state carries over between fibres and between calls on this instance. previousTime
	 * 0 means no move seen yet.
	 */
	int previousTime = 0;
	String previousLocation;
	String previousFocalizer = "none";
	
	SpatialExpert spatialExpert = RaconteurServer.getSpatialExpert();
	TemporalExpert temporalExpert = RaconteurServer.getTemporalExpert();
	FactPredicateFactory predFactory = RaconteurServer.getFactPredicateFactory();
	BeatFactory beatFactory = RaconteurServer.getBeatFactory();
	
	
	@Override
	public NarrativeSpan constructSpanStructure(Yarn yarn) {
		
		NarrativeSpan draftSpan = SpanFactory.buildNarrativeStructure();
		
		//TODO narrative structure of the single items
		//given a yarn, its fibres, its moves
		for (Fibre f: yarn.getSequence()) {
			
			FocalStretch draftFocalStretch = SpanFactory.buildFocalStretch();
			//a draft scene is a scene that may miss information, it will be filled when new information arrives
			CastScene draftScene = null;
			boolean addedLastDraftScene = false;
			
			
			for (EventDescription m: f.getMoves()) {
				
				// Focalizers are compared ignoring case. A change, even across fibres, opens a new
				// scene and adds an introduction; a new fibre always opens a new scene.
				String currentFocalizer = m.getFocalizerID();
				
				//if I change focalizer, I create a new scene
				if (draftScene == null || !currentFocalizer.equalsIgnoreCase(previousFocalizer)) {
					draftScene = SpanFactory.buildCastScene();
					addedLastDraftScene = false;
				}
				
				Beat draftBeat = beatFactory.buildBeat();
				draftBeat.setFocalizer(currentFocalizer);
				
				//if this is the first event, then the temporal and spatial association has nil direction
				if (previousTime == 0) {

					// Also taken when the previous move had time 0, since 0 doubles as the
					// no-previous-move marker.
					draftBeat.setTemporalContextDirection("nil");
					draftBeat.setTemporalContextDistance(0);
					
					draftBeat.setSpatialContextDirection("nil");
					draftBeat.setSpatialContextDistance(0);
					
				}
				else {
					// Measured from the previous move to this one; previousLocation is read only
					// here, after a move has set it.
					draftBeat.setTemporalContextDirection(temporalExpert.computesRelationBetween(previousTime, m.getTime()));
					draftBeat.setTemporalContextDistance(temporalExpert.computesDistanceBetween(previousTime, m.getTime()));
					
					draftBeat.setSpatialContextDirection(spatialExpert.computesRelationBetween(previousLocation, m.getLocation()));
					draftBeat.setSpatialContextDistance(spatialExpert.computesDistanceBetween(previousLocation, m.getLocation()));
					
				}
				
				//If it is a new focalizer, or the narrator is back here, introduces the focalizer at its current pos
				if (!currentFocalizer.equalsIgnoreCase(previousFocalizer))
				{
					// On a focalizer change the beat holds the introduction, then descriptive
					// facts, then narrative facts. Otherwise it holds narrative facts only.
					FactPredicate introPred = buildIntroductoryPredicate(currentFocalizer, m.getLocation()); 
					draftBeat.addPlotPredicates(introPred);
					for (FactPredicate descPred : m.getDescriptivePredicateList()) {
						draftBeat.addPlotPredicates(descPred);
					}
				}
				
					
				for (FactPredicate narrPred : m.getNarrativePredicateList()) {
					draftBeat.addPlotPredicates(narrPred);
				}
				
				//if not the first beat of the scene and I change screen-focus
				//then create a new scene
				if(draftBeat.involvesCastChange() && !draftScene.isEmpty())
				{
					// A cast change closes the scene only if it already has beats, so no empty
					// scene is added here.
					draftFocalStretch.add(draftScene);
					draftScene = SpanFactory.buildCastScene();
				}
				
				
				//Adds the beat to the current scene
				draftScene.add(draftBeat);
				
				// Updated after the beat is built, so the next move is measured against this one.
				previousTime = m.getTime();
				previousLocation = m.getLocation();
				previousFocalizer = currentFocalizer;
				
			}
			
			//Adds the last scene relative to this focal-stretch
			if (!addedLastDraftScene && draftScene != null && !draftScene.isEmpty()) {
				// An empty trailing scene is skipped, but the stretch is still added, so every
				// fibre yields one stretch.
				draftFocalStretch.add(draftScene);
			}
			
			draftSpan.add(draftFocalStretch);
			
		}
		
		return draftSpan;
	}
	
	/**
	 * Returns an introductory FactPredicate that describes a screen-focus switch from the previous focus-place to the new following one.
	 * 
	 * @param focalizer
	 * @param pos
	 * @return
	 */
	public FactPredicate buildIntroductoryPredicate(String focalizer, String pos) {
		//shows the position of the focalizer in the new scene.
		FactPredicate introPred = predFactory.buildPredicate(focalizer, "focalizes_at", pos, pos);
		introPred = RaconteurServer.getRelativizerFactory().getPredicateRelativizer().relativizeSpatialInformation(introPred);
		return introPred;
	}
	

}
