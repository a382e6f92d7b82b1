/*
 * Turns each chain of linked widgets in a container into calls on the system argument, for one
 * orientation. For each chain head, a first walk runs only while the head's q is false. It follows
 * end anchors whose target points back, relinks d0 and c0, and stores b, c, d, e, the counts i and
 * j, the weight total k, the list h and the flags n, o and p on the head. A second walk links
 * every begin anchor. Then the end anchor, the weighted size rows and the placement picked from
 * the head's style (Z or a0) are emitted, so the head's fields carry state between both passes and
 * later calls.
 */
package app.ui;

import java.util.ArrayList;

public abstract class ChainSolver {
	/**
	 * Orientation 0 reads o0 and r0 and uses anchor offset 0; any other value reads p0 and q0 and
	 * uses offset 2, so a widget's begin and end anchors are G[offset] and G[offset + 1], for
	 * example G[2] and G[3] for orientation 1.
	 */
	public static void applyChainConstraints(n4.g_2 container, m4.e_2 system, int orientation) {
		int chainCount;
		n4.b_2[] chainHeads;
		int offset;
		if (orientation == 0) {
			chainCount = container.o0;
			chainHeads = container.r0;
			offset = 0;
		} else {
			chainCount = container.p0;
			chainHeads = container.q0;
			offset = 2;
		}
		for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
			n4.b_2 chainHead = chainHeads[chainIndex];
			boolean defined = chainHead.q;
			n4.f_2 first = chainHead.a;
			n4.e_2 matchConstraint = n4.e_2.MATCH_CONSTRAINT;
			m4.i_2 lastEndVariable = null;
			// The walk runs only while q is false; q is set to true right after it, so a later
			// call with the same head reuses the cached b, c, d, e, h, j and k without walking
			// again.
			if (!defined) {
				// Walk the chain once, linking widgets and collecting the weighted match-constraint ones
				int chainOrientation = chainHead.l;
				// The chain's own orientation l picks the anchor pair here, not the method
				// argument: l of 1 gives anchorOffset 2.
				int anchorOffset = chainOrientation * 2;
				n4.f_2 widget = first;
				n4.f_2 previous = widget;
				boolean done = false;
				while (!done) {
					// i counts every widget visited, including those whose X is 8, so it can later
					// be compared with j, which counts only matched widgets.
					chainHead.i++;
					n4.f_2[] nextInChain = widget.d0;
					n4.d_2[] anchors = widget.G;
					// Both link slots are cleared before being rebuilt, so pointers left by an
					// earlier walk cannot survive into this chain.
					nextInChain[chainOrientation] = null;
					widget.c0[chainOrientation] = null;
					// Widgets whose X is 8 are still linked through d0, but they never become b or
					// d, add nothing to j or k and never enter h.
					if (widget.X != 8) {
						widget.j(chainOrientation);
						anchors[anchorOffset].c();
						int endOffset = anchorOffset + 1;
						anchors[endOffset].c();
						anchors[anchorOffset].c();
						anchors[endOffset].c();
						// b keeps the first qualifying widget, while d is overwritten every time
						// and so ends as the last one.
						if (chainHead.b == null) {
							chainHead.b = widget;
						}
						chainHead.d = widget;
						n4.e_2 behaviour = widget.J[chainOrientation];
						if (behaviour == matchConstraint) {
							int matchType = widget.l_3[chainOrientation];
							// Match types 0, 2 and 3 add to j, and their positive weights add to
							// k. Only types 0 and 3 join h, where a negative weight sets n and any
							// other weight sets o.
							if (matchType == 0 || matchType == 3 || matchType == 2) {
								chainHead.j++;
								float weight = widget.b0[chainOrientation];
								if (weight > 0.0F) {
									chainHead.k += weight;
								}
								if (widget.X != 8 && behaviour == matchConstraint && (matchType == 0 || matchType == 3)) {
									if (weight < 0.0F) {
										chainHead.n = true;
									} else {
										chainHead.o = true;
									}
									if (chainHead.h == null) {
										chainHead.h = new ArrayList<>();
									}
									chainHead.h.add(widget);
								}
								if (chainHead.f == null) {
									chainHead.f = widget;
								}
								// g holds the previous counted widget; its c0 slot is pointed at
								// this one, giving a list of matched widgets that skips all
								// others.
								n4.f_2 lastMatched = chainHead.g;
								if (lastMatched != null) {
									lastMatched.c0[chainOrientation] = widget;
								}
								chainHead.g = widget;
							}
							if (chainOrientation == 0) {
								if (widget.j == 0 && widget.m == 0) {
									int dimension = widget.n;
								}
							} else if (widget.k == 0 && widget.p == 0) {
								int dimension = widget.q;
							}
						}
					}
					if (previous != widget) {
						previous.d0[chainOrientation] = widget;
					}
					// The next widget is the owner of the end anchor's target. It is accepted only
					// if its begin anchor targets back to this widget; a one-way link or no target
					// ends the walk and leaves widget at the current one.
					n4.d_2 endTarget = anchors[anchorOffset + 1].d;
					n4.f_2 next;
					if (endTarget != null) {
						next = endTarget.b;
						n4.d_2 backTarget = next.G[anchorOffset].d;
						if (backTarget == null || backTarget.b != widget) {
							next = null;
						}
					} else {
						next = null;
					}
					if (next == null) {
						next = widget;
						done = true;
					}
					previous = widget;
					widget = next;
				}
				n4.f_2 firstVisible = chainHead.b;
				if (firstVisible != null) {
					firstVisible.G[anchorOffset].c();
				}
				n4.f_2 lastVisible = chainHead.d;
				if (lastVisible != null) {
					lastVisible.G[anchorOffset + 1].c();
				}
				// After the loop widget is the last one visited, whether or not its X is 8, so c
				// can differ from d.
				chainHead.c = widget;
				// e supplies the style and the bias read later; it is the last widget only for
				// chains with orientation 0 and m set, and the first widget otherwise.
				if (chainOrientation == 0 && chainHead.m) {
					chainHead.e = widget;
				} else {
					chainHead.e = first;
				}
				// p is true only when h holds both negative and non-negative weights.
				chainHead.p = chainHead.o && chainHead.n;
			}
			chainHead.q = true;
			n4.f_2 last = chainHead.c;
			n4.f_2 firstVisible = chainHead.b;
			n4.f_2 lastVisible = chainHead.d;
			n4.f_2 head = chainHead.e;
			float totalWeights = chainHead.k;
			n4.e_2[] containerBehaviours = container.J;
			n4.d_2[] containerAnchors = container.G;
			boolean wrapContent = containerBehaviours[orientation] == n4.e_2.WRAP_CONTENT;
			boolean isSpread;
			boolean isSpreadInside;
			boolean isPacked;
			// Style 0 sets isSpread, 1 isSpreadInside and 2 isPacked. Any other value leaves all
			// three false, so only the begin links, the end link and the weight rows are emitted.
			if (orientation == 0) {
				int style = head.Z;
				isSpread = style == 0;
				isSpreadInside = style == 1;
				isPacked = style == 2;
			} else {
				int style = head.a0;
				isSpread = style == 0;
				isSpreadInside = style == 1;
				isPacked = style == 2;
			}
			n4.f_2 widget = first;
			boolean done = false;
			// Connect each widget's begin anchor to its target
			while (!done) {
				n4.d_2[] anchors = widget.G;
				n4.d_2 begin = anchors[offset];
				// In packed chains first and firstVisible keep strength 1 and every later widget
				// gets 5; other chains use 4 for all.
				int strength = isPacked ? 1 : 4;
				int margin = begin.c();
				boolean isMatchSpread = widget.J[orientation] == matchConstraint && widget.l_3[orientation] == 0;
				n4.d_2 beginTarget = begin.d;
				// For every widget except first, the target anchor's own c() is added, so a gap of
				// 8 on this side and 4 on the target gives margin 12.
				if (beginTarget != null && widget != first) {
					margin = beginTarget.c() + margin;
				}
				if (isPacked && widget != first && widget != firstVisible) {
					strength = 5;
				}
				n4.d_2 target = begin.d;
				if (target != null) {
					// firstVisible gets 6 in the f call, all other widgets 8.
					if (widget == firstVisible) {
						system.f(begin.g, target.g, margin, 6);
					} else {
						system.f(begin.g, target.g, margin, 8);
					}
					// Match-type-0 widgets in chains that are not packed get 5 on the e call; all
					// others reuse strength.
					int equalityStrength = isMatchSpread && !isPacked ? 5 : strength;
					system.e(begin.g, begin.d.g, margin, equalityStrength);
				}
				// With wrap content, every widget's begin is tied to the container's begin with
				// margin 0. Match-constraint widgets whose X is not 8 also get an f call from
				// their end to their begin.
				if (wrapContent) {
					if (widget.X != 8 && widget.J[orientation] == matchConstraint) {
						system.f(anchors[offset + 1].g, anchors[offset].g, 0, 5);
					}
					system.f(anchors[offset].g, containerAnchors[offset].g, 0, 8);
				}
				n4.d_2 endTarget = anchors[offset + 1].d;
				n4.f_2 next;
				if (endTarget != null) {
					next = endTarget.b;
					n4.d_2 backTarget = next.G[offset].d;
					if (backTarget == null || backTarget.b != widget) {
						next = null;
					}
				} else {
					next = null;
				}
				if (next != null) {
					widget = next;
				} else {
					done = true;
				}
			}
			// The end is tied only if last's end anchor has a target. Anchors and margins come
			// from lastVisible, but the g call's target is last's end target, since last may be a
			// widget with X of 8 that trails it.
			if (lastVisible != null) {
				n4.d_2[] lastAnchors = last.G;
				int endOffset = offset + 1;
				if (lastAnchors[endOffset].d != null) {
					n4.d_2 end = lastVisible.G[endOffset];
					n4.d_2 endTarget;
					// A chain that is not packed, whose lastVisible is match type 0 and whose end
					// targets the container, gets strength 5; a packed chain ending on the
					// container gets 4. The end margin is passed negated in both.
					if (lastVisible.J[orientation] == matchConstraint && lastVisible.l_3[orientation] == 0 && !isPacked && (endTarget = end.d).b == container) {
						system.e(end.g, endTarget.g, -end.c(), 5);
					} else if (isPacked) {
						n4.d_2 packedTarget = end.d;
						if (packedTarget.b == container) {
							system.e(end.g, packedTarget.g, -end.c(), 4);
						}
					}
					system.g(end.g, last.G[endOffset].d.g, -end.c(), 6);
				}
			}
			if (wrapContent) {
				int endOffset = offset + 1;
				m4.i_2 containerEnd = containerAnchors[endOffset].g;
				n4.d_2 end = last.G[endOffset];
				// With wrap content, the container's end is also bounded against last's end, using
				// that anchor's margin at strength 8.
				system.f(containerEnd, end.g, end.c(), 8);
			}
			// Share space between weighted match-constraint widgets
			ArrayList weighted = chainHead.h;
			if (weighted != null) {
				int size = weighted.size();
				if (size > 1) {
					// With negative weights present but p false, each negative weight is replaced
					// by 1 below, so the total becomes the count j rather than k; three such
					// widgets give totalWeights 3.
					if (chainHead.n && !chainHead.p) {
						totalWeights = chainHead.j;
					}
					n4.f_2 lastMatch = null;
					float lastWeight = 0.0F;
					// Each widget with nonzero weight is related only to the previous one, so n
					// such widgets produce at most n − 1 rows.
					for (int matchIndex = 0; matchIndex < size; matchIndex++) {
						n4.f_2 match = (n4.f_2) weighted.get(matchIndex);
						float[] weights = match.b0;
						n4.d_2[] matchAnchors = match.G;
						float weight = weights[orientation];
						if (weight < 0.0F) {
							// When p is set, negative-weight widgets get an e call of strength 4
							// between end and begin and are left out of the ratio rows.
							if (chainHead.p) {
								system.e(matchAnchors[offset + 1].g, matchAnchors[offset].g, 0, 4);
								continue;
							}
							weight = 1.0F;
						}
						// A zero weight gets an e call of strength 8 and leaves lastMatch and
						// lastWeight unchanged, so the next widget pairs with the one before it.
						if (weight == 0.0F) {
							system.e(matchAnchors[offset + 1].g, matchAnchors[offset].g, 0, 8);
						} else {
							if (lastMatch != null) {
								n4.d_2[] lastAnchors = lastMatch.G;
								m4.i_2 lastBegin = lastAnchors[offset].g;
								int endOffset = offset + 1;
								m4.i_2 lastEnd = lastAnchors[endOffset].g;
								m4.i_2 begin = matchAnchors[offset].g;
								m4.i_2 end = matchAnchors[endOffset].g;
								m4.c_2 row = system.k();
								row.b = 0.0F;
								// With different weights the row holds +1 on lastBegin, −1 on
								// lastEnd, ratio on end and −ratio on begin. Weights 2 and 1 with
								// total 3 give ratio (2/3)/(1/3) = 2. Equal weights or a zero
								// total put coefficient 1 on all four terms.
								if (totalWeights != 0.0F && lastWeight != weight) {
									if (lastWeight == 0.0F) {
										row.d.j(lastBegin, 1.0F);
										row.d.j(lastEnd, -1.0F);
									} else if (weight == 0.0F) {
										row.d.j(begin, 1.0F);
										row.d.j(end, -1.0F);
									} else {
										float ratio = lastWeight / totalWeights / (weight / totalWeights);
										row.d.j(lastBegin, 1.0F);
										row.d.j(lastEnd, -1.0F);
										row.d.j(end, ratio);
										row.d.j(begin, -ratio);
									}
								} else {
									row.d.j(lastBegin, 1.0F);
									row.d.j(lastEnd, -1.0F);
									row.d.j(end, 1.0F);
									row.d.j(begin, -1.0F);
								}
								system.c(row);
							}
							lastWeight = weight;
							lastMatch = match;
						}
					}
				}
			}
			if (firstVisible != null && (firstVisible == lastVisible || isPacked)) {
				// Single visible widget or packed chain: center between the chain ends using the bias
				n4.d_2 begin = first.G[offset];
				n4.d_2[] lastAnchors = last.G;
				int endOffset = offset + 1;
				n4.d_2 end = lastAnchors[endOffset];
				n4.d_2 beginTarget = begin.d;
				m4.i_2 beginVariable;
				if (beginTarget != null) {
					beginVariable = beginTarget.g;
				} else {
					beginVariable = null;
				}
				n4.d_2 endTarget = end.d;
				m4.i_2 endVariable;
				if (endTarget != null) {
					endVariable = endTarget.g;
				} else {
					endVariable = null;
				}
				n4.d_2 firstBegin = firstVisible.G[offset];
				n4.d_2 lastEnd = lastVisible.G[endOffset];
				if (beginVariable != null && endVariable != null) {
					// The bias is read from head's U for orientation 0 and V otherwise. Nothing is
					// emitted unless both first's begin and last's end have targets.
					float bias = orientation == 0 ? head.U : head.V;
					int beginMargin = firstBegin.c();
					int endMargin = lastEnd.c();
					system.b(firstBegin.g, beginVariable, beginMargin, bias, endVariable, lastEnd.g, endMargin, 7);
				}
			} else if (isSpread && firstVisible != null) {
				int matchCount = chainHead.j;
				// allMatched holds when every visited widget, including those with X of 8, was
				// counted in j; it raises the strength from 5 to 8.
				boolean allMatched = matchCount > 0 && chainHead.i == matchCount;
				n4.f_2 current = firstVisible;
				n4.f_2 previousVisible = current;
				n4.f_2 next;
				for (; current != null; current = next) {
					n4.d_2[] currentAnchors = current.G;
					// Skip widgets that are gone
					for (next = current.d0[orientation]; next != null && next.X == 8; next = next.d0[orientation]) {
					}
					// A widget is centred only if a later widget follows it or it is lastVisible
					// itself.
					if (next != null || current == lastVisible) {
						n4.d_2 begin = currentAnchors[offset];
						m4.i_2 beginVariable = begin.g;
						n4.d_2 beginTarget = begin.d;
						m4.i_2 beginTargetVariable;
						if (beginTarget != null) {
							beginTargetVariable = beginTarget.g;
						} else {
							beginTargetVariable = null;
						}
						// After the first visible widget, each begin is centred against the
						// previous visible widget's end rather than its own target; the first
						// visible widget uses first's begin target.
						if (previousVisible != current) {
							beginTargetVariable = previousVisible.G[offset + 1].g;
						} else if (current == firstVisible && previousVisible == current) {
							n4.d_2 firstTarget = first.G[offset].d;
							if (firstTarget != null) {
								beginTargetVariable = firstTarget.g;
							} else {
								beginTargetVariable = null;
							}
						}
						int beginMargin = begin.c();
						int endOffset = offset + 1;
						int endMargin = currentAnchors[endOffset].c();
						n4.d_2 nextBegin;
						m4.i_2 nextVariable;
						m4.i_2 endVariable;
						if (next != null) {
							nextBegin = next.G[offset];
							nextVariable = nextBegin.g;
							endVariable = currentAnchors[endOffset].g;
						} else {
							nextBegin = last.G[endOffset].d;
							if (nextBegin != null) {
								nextVariable = nextBegin.g;
							} else {
								nextVariable = null;
							}
							endVariable = currentAnchors[endOffset].g;
						}
						// Margins from both sides of each gap are summed, so 4 on this end and 6
						// on the next begin give 10. At firstVisible and lastVisible the outer
						// margin is reset to that anchor's own value.
						if (nextBegin != null) {
							endMargin += nextBegin.c();
						}
						if (previousVisible != null) {
							beginMargin += previousVisible.G[endOffset].c();
						}
						if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
							if (current == firstVisible) {
								beginMargin = firstVisible.G[offset].c();
							}
							if (current == lastVisible) {
								endMargin = lastVisible.G[endOffset].c();
							}
							system.b(beginVariable, beginTargetVariable, beginMargin, 0.5F, nextVariable, endVariable, endMargin, allMatched ? 8 : 5);
						}
					}
					if (current.X != 8) {
						previousVisible = current;
					}
				}
			} else if (isSpreadInside && firstVisible != null) {
				int matchCount = chainHead.j;
				boolean allMatched = matchCount > 0 && chainHead.i == matchCount;
				n4.f_2 current = firstVisible;
				n4.f_2 previousVisible = current;
				n4.f_2 next;
				for (; current != null; current = next) {
					n4.d_2[] currentAnchors = current.G;
					// Skip widgets that are gone
					for (next = current.d0[orientation]; next != null && next.X == 8; next = next.d0[orientation]) {
					}
					// Only interior widgets are centred in this loop; firstVisible and lastVisible
					// are tied to the chain ends after it.
					if (current != firstVisible && current != lastVisible && next != null) {
						// Clearing next makes this widget centre between the previous end and
						// lastVisible's begin, and it also ends the loop after this widget.
						if (next == lastVisible) {
							next = null;
						}
						n4.d_2 begin = currentAnchors[offset];
						m4.i_2 beginVariable = begin.g;
						n4.d_2[] previousAnchors = previousVisible.G;
						int endOffset = offset + 1;
						m4.i_2 previousEnd = previousAnchors[endOffset].g;
						int beginMargin = begin.c();
						int endMargin = currentAnchors[endOffset].c();
						n4.d_2 nextBegin;
						m4.i_2 nextVariable;
						m4.i_2 nextTargetVariable;
						if (next != null) {
							nextBegin = next.G[offset];
							nextVariable = nextBegin.g;
							n4.d_2 nextTarget = nextBegin.d;
							if (nextTarget != null) {
								nextTargetVariable = nextTarget.g;
							} else {
								nextTargetVariable = null;
							}
						} else {
							nextBegin = lastVisible.G[offset];
							nextVariable = nextBegin != null ? nextBegin.g : null;
							nextTargetVariable = currentAnchors[endOffset].g;
						}
						if (nextBegin != null) {
							endMargin += nextBegin.c();
						}
						int totalBeginMargin = previousVisible.G[endOffset].c() + beginMargin;
						// Interior widgets get strength 8 when every widget is matched, 4
						// otherwise.
						int strength = allMatched ? 8 : 4;
						if (beginVariable != null && previousEnd != null && nextVariable != null && nextTargetVariable != null) {
							system.b(beginVariable, previousEnd, totalBeginMargin, 0.5F, nextVariable, nextTargetVariable, endMargin, strength);
						}
					}
					if (current.X != 8) {
						previousVisible = current;
					}
				}
				n4.d_2 begin = firstVisible.G[offset];
				n4.d_2 beginTarget = first.G[offset].d;
				n4.d_2[] lastAnchors = lastVisible.G;
				int endOffset = offset + 1;
				n4.d_2 end = lastAnchors[endOffset];
				n4.d_2 endTarget = last.G[endOffset].d;
				// With several visible widgets the outer begin and end are each tied to their
				// targets at 5. A single visible widget is centred between both targets, but only
				// if both exist.
				if (beginTarget != null) {
					if (firstVisible != lastVisible) {
						system.e(begin.g, beginTarget.g, begin.c(), 5);
					} else if (endTarget != null) {
						system.b(begin.g, beginTarget.g, begin.c(), 0.5F, end.g, endTarget.g, end.c(), 5);
					}
				}
				if (endTarget != null && firstVisible != lastVisible) {
					system.e(end.g, endTarget.g, -end.c(), 5);
				}
			}
			// Spread chains with more than one visible widget get one more centring of
			// firstVisible's begin and lastVisible's end at bias 0.5.
			if ((isSpread || isSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
				n4.d_2[] firstAnchors = firstVisible.G;
				n4.d_2 begin = firstAnchors[offset];
				n4.d_2[] lastAnchors = lastVisible.G;
				int endOffset = offset + 1;
				n4.d_2 end = lastAnchors[endOffset];
				n4.d_2 beginTarget = begin.d;
				m4.i_2 beginVariable;
				if (beginTarget != null) {
					beginVariable = beginTarget.g;
				} else {
					beginVariable = null;
				}
				n4.d_2 endTarget = end.d;
				m4.i_2 endVariable;
				if (endTarget != null) {
					endVariable = endTarget.g;
				} else {
					endVariable = null;
				}
				// When a widget with X of 8 trails lastVisible, the end variable comes from last's
				// end target. It stays null if there is none, and then nothing is emitted.
				if (last != lastVisible) {
					n4.d_2 lastEndTarget = last.G[endOffset].d;
					if (lastEndTarget != null) {
						lastEndVariable = lastEndTarget.g;
					}
					endVariable = lastEndVariable;
				}
				if (firstVisible == lastVisible) {
					end = firstAnchors[endOffset];
				}
				if (beginVariable != null && endVariable != null) {
					int beginMargin = begin.c();
					int endMargin = lastVisible.G[endOffset].c();
					system.b(begin.g, beginVariable, beginMargin, 0.5F, endVariable, end.g, endMargin, 5);
				}
			}
		}
	}
}
