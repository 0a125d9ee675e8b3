// Replacement for the complex-server client library (com.artncore.wallpadimap), which is not in
// the tree: the result callback of one request, which the app's clients call from their
// ProcComplite()/ProcError() on the client's worker thread.
package com.artncore.wallpadimap;

public interface RetProci {
    void ProcSuccess();

    void ProcError();

    void ProcDoing();
}
