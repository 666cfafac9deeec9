/*
 * Defines a custom injection scope annotation for marking bindings that share one instance per
 * scoped component.
 */
package team.fenix.aln.parvareshafkar.Network;

import javax.inject.Scope;

@Scope
public @interface  RetrofitScope {

}
