// Stand-in for the cut-off outlet controller type of the device library (com.artncore.wallpadapi),
// which is not in the tree: the app only declares fields of this type and never gets one.
package com.artncore.wallpadapi;

public class CutOffConcentAPI {
}
