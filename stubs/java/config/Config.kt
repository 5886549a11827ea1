// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package config

class Config
