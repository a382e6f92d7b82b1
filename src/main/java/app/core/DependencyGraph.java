/*
 * Validates a list of components before they are used. It rejects two single-instance components
 * that offer the same interface, and it throws DependencyCycleException when direct dependencies
 * form a cycle. The method first indexes one node per component under a key of interface plus
 * multi-provider flag. It then links each node to the providers of its direct dependencies.
 * Finally it repeatedly removes nodes that no longer have dependents, and reports what cannot be
 * removed.
 */
package app.core;

import com.google.firebase.components.DependencyCycleException;
import components.Component;
import components.ComponentNode;
import components.ComponentRegistrar;
import components.Dependency;
import components.DependencyKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyGraph {
    /**
     * Nothing is returned on success. The method edits the dependents sets of the nodes it builds,
     * so those nodes are only valid during this call.
     */
    public static void checkDependencyCycles(ArrayList arrayList) {
        // Maps each DependencyKey to the nodes that provide it. A component offering several
        // interfaces shares one node across all its keys.
        HashMap map = new HashMap(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            ComponentNode node = new ComponentNode(component);
            Iterator it2 = component.providedInterfaces.iterator();
            while (it2.hasNext()) {
                ComponentRegistrar registrar = (ComponentRegistrar) it2.next();
                // Type 0 marks a component that must be the sole provider. The key's flag is true
                // for every other type, so single and multi providers of one interface land under
                // different keys.
                boolean unique = component.type == 0;
                DependencyKey key = new DependencyKey(registrar, !unique);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet());
                }
                Set set = (Set) map.get(key);
                // Example: two type-0 components both offering X map to the same key, and the
                // second one throws. Keys with the multi flag accept any number of providers.
                if (!set.isEmpty() && unique) {
                    throw new IllegalArgumentException("Multiple components provide " + registrar + ".");
                }
                set.add(node);
            }
        }
        // Link every node with the nodes that provide its direct dependencies.
        for (Set<ComponentNode> nodes : (Collection<Set<ComponentNode>>) map.values()) {
            for (ComponentNode node : nodes) {
                for (Dependency dependency : (Set<Dependency>) node.component.dependencies) {
                    // Only injection-0 dependencies create edges. The lookup flag is true when
                    // dependency.type is 2, which selects the multi-provider key built above.
                    if (dependency.injection == 0) {
                        Set<ComponentNode> providers = (Set<ComponentNode>) map.get(new DependencyKey(dependency.target, dependency.type == 2));
                        // A dependency that no component provides is skipped rather than reported.
                        if (providers != null) {
                            for (ComponentNode provider : providers) {
                                node.dependencies.add(provider);
                                provider.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        // A set, so a node filed under several keys is counted once.
        HashSet allNodes = new HashSet();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        HashSet roots = new HashSet();
        for (ComponentNode node : (Set<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Peel off nodes without dependents; whatever remains lies on a cycle.
        HashSet visited = new HashSet();
        // Example: A depends on B and B depends on A. Neither node has empty dependents, so roots
        // starts empty and visited stays at 0 against an input size of 2, which triggers the
        // report below.
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            visited.add(node);
            Iterator it3 = node.dependencies.iterator();
            while (it3.hasNext()) {
                ComponentNode dependencyNode = (ComponentNode) it3.next();
                // Removing this edge may leave the dependency with no dependents, making it a new
                // root.
                dependencyNode.dependents.remove(node);
                if (dependencyNode.dependents.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        if (visited.size() != arrayList.size()) {
            ArrayList arrayList2 = new ArrayList();
            for (ComponentNode node : (Set<ComponentNode>) allNodes) {
                // Only nodes that still have both a dependent and a dependency are reported. This
                // leaves out unvisited leaves that a cycle merely depends on.
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    arrayList2.add(node.component);
                }
            }
            throw new DependencyCycleException(arrayList2);
        }
    }
}
