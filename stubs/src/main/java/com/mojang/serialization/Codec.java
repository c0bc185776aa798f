// Stand-in for DataFixerUpper's Codec (no registry serves it): decodes and encodes on Gson's JSON tree, only what this mod calls.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
	Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);
	Codec<Float> FLOAT = of(JsonElement::getAsFloat, JsonPrimitive::new);
	Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

	A decode(JsonElement json);

	JsonElement encode(A value);

	static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
		return new Codec<>() {
			public A decode(JsonElement json) {
				return decoder.apply(json);
			}

			public JsonElement encode(A value) {
				return encoder.apply(value);
			}
		};
	}

	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return of(json -> to.apply(decode(json)), value -> encode(from.apply(value)));
	}

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of(json -> {
			// A missing key throws here, where DataFixerUpper's fieldOf reports an error result
			// instead of throwing.
			if (!json.has(name))
				throw new IllegalStateException("No key " + name + " in " + json);
			return decode(json.get(name));
		}, (value, json) -> json.add(name, encode(value)));
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return MapCodec.of(json -> json.has(name) ? decode(json.get(name)) : defaultValue, (value, json) -> {
			if (!value.equals(defaultValue))
				json.add(name, encode(value));
		});
	}

	default Codec<List<A>> listOf() {
		return of(json -> {
			List<A> list = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray())
				list.add(decode(element));
			return list;
		}, list -> {
			JsonArray array = new JsonArray();
			for (A value : list)
				array.add(encode(value));
			return array;
		});
	}
}
