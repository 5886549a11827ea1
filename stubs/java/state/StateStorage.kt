// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package state

class StateStorage
