varying highp vec2 textureCoordinate;

uniform sampler2D inputImageTexture;
uniform highp vec2 u_Size;
uniform highp float u_CenterWeight;
uniform highp float u_NeighbourWeight;

void main()
{
    highp vec2 texel = 1.0 / u_Size;
    mediump vec3 neighbours = texture2D(inputImageTexture, textureCoordinate + vec2(texel.x, 0.0)).rgb
            + texture2D(inputImageTexture, textureCoordinate - vec2(texel.x, 0.0)).rgb
            + texture2D(inputImageTexture, textureCoordinate + vec2(0.0, texel.y)).rgb
            + texture2D(inputImageTexture, textureCoordinate - vec2(0.0, texel.y)).rgb;
    mediump vec3 edge = texture2D(inputImageTexture, textureCoordinate).rgb * u_CenterWeight
            + neighbours * u_NeighbourWeight;
    gl_FragColor = vec4(vec3(1.0) - abs(edge), 1.0);
}
