// Stand-in for an outside SDK's call result (model.CallResult), which app.callback.ResultCallback
// passes to both of its methods. The SDK is not in the build; nothing in the app reads this.
package model;

public class CallResult {
}
