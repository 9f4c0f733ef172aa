// Stand-in for the TopOn (AnyThink) SDK's ATAdInfo: the project only passes it through listener
// callbacks and reads nothing from it. No ad is ever shown here, so none is ever created.
package com.anythink.core.api;

public class ATAdInfo {
}
